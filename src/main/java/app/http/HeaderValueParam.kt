/*
 * Holds one name and value pair of a header value; two pairs are equal when both parts match with
 * letter case ignored.
 */
package app.http

public class HeaderValueParam(
      public val name: String,
      public val value: String,
) {
      override fun equals(other: Any?): Boolean =
            other is HeaderValueParam && other.name.equals(name, ignoreCase = true) &&
                        other.value.equals(value, ignoreCase = true)

      /**
       * Both parts are lowercased, so pairs that equals treats as equal hash alike; the result is
       * 32 times the name hash plus the value hash.
       */
      override fun hashCode(): Int {
            var result = name.lowercase().hashCode()
            result += result * 31 + value.lowercase().hashCode()
            return result
      }

      override fun toString(): String = "HeaderValueParam(name=$name, value=$value, escapeValue=false)"
}
