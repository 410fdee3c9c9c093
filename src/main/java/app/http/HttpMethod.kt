/*
 * Wraps an HTTP method name and provides shared instances for seven common methods. Equality and
 * hashing compare the exact name string with case kept, so HttpMethod("get") is not equal to GET.
 */
package app.http

/**
 * An HTTP method.
 */
public class HttpMethod(public val value: String) {
      public companion object {
            public val GET: HttpMethod = HttpMethod("GET")
            public val POST: HttpMethod = HttpMethod("POST")
            public val PUT: HttpMethod = HttpMethod("PUT")
            public val PATCH: HttpMethod = HttpMethod("PATCH")
            public val DELETE: HttpMethod = HttpMethod("DELETE")
            public val HEAD: HttpMethod = HttpMethod("HEAD")
            public val OPTIONS: HttpMethod = HttpMethod("OPTIONS")
            /**
             * Holds only the seven predefined methods, in this order; a method created elsewhere
             * under a new name never appears in it.
             */
            public val ALL_METHODS: List<HttpMethod> = listOf(GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS)
      }

      override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is HttpMethod -> false
            value != other.value -> false
            else -> true
      }

      override fun hashCode(): Int = value.hashCode()

      override fun toString(): String = "HttpMethod(value=$value)"
}
