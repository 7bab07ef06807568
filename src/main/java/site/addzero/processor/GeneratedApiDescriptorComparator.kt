/*
 * Generic comparator that casts both arguments to GeneratedApiDescriptor and orders them by
 * propertyName.
 */
package site.addzero.processor

internal class GeneratedApiDescriptorComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValuesBy(a as GeneratedApiDescriptor, b as GeneratedApiDescriptor, GeneratedApiDescriptor::propertyName)
}
