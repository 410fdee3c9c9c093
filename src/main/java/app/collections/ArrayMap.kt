/*
 * Maps keys to values with two parallel arrays: hashes keeps each entry's key hash in ascending
 * order, and array stores that entry's key at slot 2i and its value at 2i+1. Lookups binary-search
 * hashes, then scan the neighbouring equal hashes and compare keys, with null keys filed under
 * hash 0. put reuses that search to replace a found value or to insert at the returned insertion
 * point, growing both arrays when they are full. equals, hashCode and toString walk only the first
 * size pairs.
 */
package app.collections

import app.entries.Key
import app.entries.Value
import java.util.ConcurrentModificationException

// Key hashes are kept sorted in [hashes]; [array] holds the matching key, value pairs side by side.
class ArrayMap {
    @JvmField
    var hashes: IntArray = IntArray(0)

    @JvmField
    var array: Array<Any?> = arrayOfNulls<Any?>(0)

    @JvmField
    var size: Int = 0

    fun get(key: Any?): Any? {
        val index: Int = if (null == key) indexOfNull() else indexOf(key.hashCode(), key)
        // Returns null both when the key is missing and when it maps to null.
        return if (index >= 0) array[(index shl 1) + 1] else null
    }

    fun indexOf(hash: Int, key: Any?): Int {
        val sz: Int = size
        // An empty map gives -1, which put inverts to insertion slot 0.
        if (sz == 0) return -1
        var index: Int = ContainerHelpers.binarySearch(sz, hash, hashes)
        // A negative search result means no entry has this hash, and it is returned as is; put
        // inverts it to get the insertion slot.
        if (index < 0 || key == array[(index shl 1)]) return index
        // Equal hashes sit next to each other, so a collision is searched forward and then
        // backward from the hit. Example: hashes [3,5,5,9] and an absent key with hash 5: end
        // stops at 3, the result is end.inv() = -4, and put inserts at slot 3, after the run.
        var end: Int = index + 1
        while (end < sz && hashes[end] == hash) {
            if (key == array[(end shl 1)]) return end
            end++
        }
        --index
        while (index >= 0 && hashes[index] == hash) {
            if (key == array[(index shl 1)]) return index
            --index
        }
        return end.inv()
    }

    fun indexOfNull(): Int {
        val sz: Int = size
        if (sz == 0) return -1
        // This is the same search as indexOf, but null keys are stored under hash 0 and are
        // matched by a null key slot.
        var index: Int = ContainerHelpers.binarySearch(sz, 0, hashes)
        if (index < 0 || (array[(index shl 1)] == null)) return index
        var end: Int = index + 1
        while (end < sz && hashes[end] == 0) {
            if (null == array[(end shl 1)]) return end
            end++
        }
        --index
        while (index >= 0 && hashes[index] == 0) {
            if (null == array[(index shl 1)]) return index
            --index
        }
        return end.inv()
    }

    fun put(key: Key?, value: Value?): Any? {
        val osize: Int = size
        var hash: Int
        var index: Int
        if (null == key) {
            hash = 0
            index = indexOfNull()
        } else {
            hash = key.hashCode()
            index = indexOf(hash, key)
        }
        if (index >= 0) {
            // A found key only has its value slot overwritten, and the previous value is returned.
            index = (index shl 1) + 1
            val old: Any? = array[index]
            array[index] = value
            return old
        }
        index = index.inv()
        // When full, capacity grows to 4 below 4 entries, to 8 from 4 up to 7 entries, and by half
        // beyond that; for example, 8 entries become 12 slots.
        if (osize >= hashes.size) {
            val n: Int = if (osize >= (BASE_SIZE shl 1)) {
                osize + (osize shr 1)
            } else if (osize >= BASE_SIZE) {
                BASE_SIZE shl 1
            } else {
                BASE_SIZE
            }

            hashes = hashes.copyOf(n)
            array = array.copyOf(n shl 1)
            // A changed size means another call modified the map while the arrays were being
            // copied.
            if (osize != size) throw ConcurrentModificationException()
        }
        // Shift the hashes and the key/value pairs at and after the slot one place to the right to
        // open a gap.
        if (index < osize) {
            hashes.copyInto(
                hashes, index + 1, index, osize
            )
            array.copyInto(array,
                (index + 1) shl 1,
                index shl 1,
                (size) shl 1)
        }
        if (osize == size) {
            if (index < hashes.size) {
                hashes[index] = hash
                array[(index shl 1)] = key
                array[(index shl 1) + 1] = value
                size++
                return null
            }
        }
        throw ConcurrentModificationException()
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other is ArrayMap) {
                // Values are compared one by one; a null value only matches if the other map
                // really holds the key, not if it merely returns null for a missing one.
                if (size != other.size) return false
                for (i in 0 until size) {
                    val key: Any? = array[(i shl 1)]
                    val mine: Any? = array[(i shl 1) + 1]
                    val theirs: Any? = other.get(key)
                    if (mine === null) {
                        val theirIndex: Int =
                            if (null == key) other.indexOfNull() else other.indexOf(key.hashCode(), key)
                        if (!(null == theirs && theirIndex >= 0)) return false
                    } else if (mine != theirs) {
                        return false
                    }
                }
            } else if (other is Map<*, *>) {
                if (size != other.size) return false
                for (i in 0 until size) {
                    val key = array[(i shl 1)]
                    val mine = array[(i shl 1) + 1]
                    val theirs = other[key]
                    if (null == mine){
                        if (!(null == theirs && other.containsKey(key))) return false

                    } else if (mine != theirs) return false
                }

            } else return false
        } catch (ignored: NullPointerException) {
            // Lookups in the other map that reject null or foreign key types count as not equal.
            return false
        } catch (ignored: ClassCastException) {
            return false
        }
        return true
    }


    override fun hashCode(): Int {
        var result = 0
        for (i in 0 until size) {
            val value: Any? = array[(i shl 1) + 1]
            val hc: Int = (if (null == value) 0 else value.hashCode())
            // Sums key hash xor value hash for each entry, the entry formula of java.util.Map, so
            // entry order does not change the result.
            result += hc xor hashes[i]
        }
        return result
    }


    override fun toString(): String {
        if (size <= 0) return "{}"
        val buffer: StringBuilder = StringBuilder(size * 28)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) buffer.append(", ")
            val key: Any? = array[(i shl 1)]
            // A self-reference prints as a placeholder instead of recursing back into this
            // toString.
            if (key !== this) buffer.append(key) else buffer.append("(this Map)")
            buffer.append('=')
            val value: Any? = array[(i shl 1) + 1]
            if (value !== this) buffer.append(value) else buffer.append("(this Map)")
        }
        buffer.append('}')
        return buffer.toString()
    }

    companion object {
        const val BASE_SIZE = 4
    }
}
