/*
 * Wraps one generated API's property name; it holds no other state.
 */
package site.addzero.processor

internal class GeneratedApiDescriptor(val propertyName: String)
