/*
 * Tests that each declaration filter keeps only its own KSP type from a mixed list, and that the
 * descriptor comparator sorts by propertyName.
 */
package site.addzero.processor

import com.google.devtools.ksp.symbol.KSClassDeclaration
import com.google.devtools.ksp.symbol.KSFunctionDeclaration
import java.lang.reflect.Proxy
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame

class ProcessorHelpersTest {
    /**
     * Builds a JDK dynamic proxy that implements interface T and returns null from every method,
     * which is enough for type checks.
     */
    private inline fun <reified T> declaration(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun `filters keep only their own kind of declaration`() {
        val classDeclaration = declaration<KSClassDeclaration>()
        val functionDeclaration = declaration<KSFunctionDeclaration>()
        // Both filters must drop the string and the null. single() fails if either filter keeps
        // more or fewer than one.
        val values = listOf(classDeclaration, functionDeclaration, "other", null)
        assertSame(classDeclaration, values.filter(ClassDeclarationFilter).single())
        assertSame(functionDeclaration, values.filter(FunctionDeclarationFilter).single())
    }

    @Test
    fun `comparator orders descriptors by propertyName and refuses anything else`() {
        val sorted = listOf("userApi", "authApi", "orderApi").map(::GeneratedApiDescriptor)
            .sortedWith(GeneratedApiDescriptorComparator())
        assertEquals(listOf("authApi", "orderApi", "userApi"), sorted.map { it.propertyName })
        // Even when typed for Any, the comparator casts to GeneratedApiDescriptor, so a String
        // throws.
        assertFailsWith<ClassCastException> {
            GeneratedApiDescriptorComparator<Any>().compare("userApi", GeneratedApiDescriptor("authApi"))
        }
    }
}
