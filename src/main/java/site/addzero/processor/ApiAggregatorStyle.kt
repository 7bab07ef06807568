/*
 * Lists the two aggregator styles, KOIN and SINGLETON, as enum constants.
 */
package site.addzero.processor

internal enum class ApiAggregatorStyle {
    KOIN,
    SINGLETON,
}
