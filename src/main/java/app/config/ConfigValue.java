/*
 * Turns a raw setting string into a typed value according to the type code set at construction: a
 * Boolean, an int, or a list of strings decoded from JSON. Malformed input falls back to false, 0
 * or an empty list rather than throwing.
 */
package app.config;

import kotlin.text.StringsKt;

import java.util.List;

import logging.LogLevel;
import logging.Logger;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

public abstract class ConfigValue extends ConfigBase {
   // 0 = boolean, 1 = integer, anything else = list of strings
   public final int type;

   public ConfigValue(String name, int type) {
      super(name);
      this.type = type;
   }

   @Override
   public final Object parse(String value) {
      switch (this.type) {
         case 0:
            return Boolean.parseBoolean(value);
         case 1:
            {
               // toIntOrNull gives null for text that is not an Int or is out of range, so "42"
               // yields 42 but "abc" or "3000000000" yields 0.
               Integer number = StringsKt.toIntOrNull(value);
               return number != null ? number.intValue() : 0;
            }
         default:
            {
               Object result;
               // Expects a JSON array of strings such as ["a","b"]; any exception is caught and
               // wrapped as a failure, so one path below logs it and substitutes the empty list.
               try {
                  Json json = Json.Default;
                  result = (List) json.decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), value);
               } catch (Throwable e) {
                  result = ResultKt.createFailure(e);
               }
               Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
               if (error != null) {
                  Logger.log(LogLevel.WARNING, error, "Failed to parse config: " + value);
               }
               // A Result.Failure result counts as a failed parse and is replaced by the fallback.
               List list = (List) (result instanceof Result.Failure ? null : result);
               return list == null ? CollectionsKt.emptyList() : list;
            }
      }
   }
}
