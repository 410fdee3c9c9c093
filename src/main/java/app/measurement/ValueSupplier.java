/*
 * Supplies a flag value on demand; CachedFlag calls it while refreshing and reading.
 */
package app.measurement;

public interface ValueSupplier {
   Object get();
}
