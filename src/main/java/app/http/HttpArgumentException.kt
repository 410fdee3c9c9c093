package app.http

/**
 * Being an IllegalArgumentException, it is also caught by handlers for that type.
 */
public class HttpArgumentException : IllegalArgumentException {
      public constructor(message: String, cause: Exception?) : super(message, cause)

      /**
       * Accepts a null message and any Throwable as cause.
       */
      public constructor(message: String?, cause: Throwable?) : super(message, cause)

      public constructor(message: String) : super(message)

      // The int argument is ignored; only the message is passed on.
      public constructor(message: String?, marker: Int) : super(message)

      public constructor(cause: Throwable?) : super(cause)
}
