package app.config;

import T9.w_2;

import java.util.List;

import logging.LogLevel;
import logging.Logger;

import w9.t_2;

import wa.q0_2;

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
               Integer number = w_2.H0(value);
               // A string that yields null reads as 0, so a missing or malformed value looks the
               // same as an explicit 0.
               return number != null ? number.intValue() : 0;
            }
         default:
            {
               Object result;
               try {
                  xa.d_2 json = xa.d_2.d;
                  result = (List) json.b(value, new wa.d_2(q0_2.a, 0));
               } catch (Throwable e) {
                  result = C4.f_2.m(e);
               }
               Throwable error = v9.n_2.a(result);
               if (error != null) {
                  Logger.log(LogLevel.WARNING, error, "Failed to parse config: " + value);
               }
               // A v9.m_2 result counts as a failed parse and is replaced by the fallback.
               List list = (List) (result instanceof v9.m_2 ? null : result);
               return list == null ? t_2.a : list;
            }
      }
   }
}
