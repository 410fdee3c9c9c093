/*
 * Supplies one integer binary search over the sorted prefix of an array.
 */
package app.collections

/**
 * androidx.collection's ContainerHelpers, which is internal there.
 */
object ContainerHelpers {
    /**
     * Binary search for [value] in the first [size] entries of the sorted [array]: its index when
     * found, otherwise the inverted index at which it would be inserted.
     */
    fun binarySearch(size: Int, value: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        // Not found: lo is the insertion point, inverted so the result is negative; searching 5 in
        // 1, 3, 7 ends with lo 2 and returns -3.
        return lo.inv()
    }
}
