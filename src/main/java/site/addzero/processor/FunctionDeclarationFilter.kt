/*
 * Predicate that is true only for KSP function declarations; null and other values give false.
 */
package site.addzero.processor

import com.google.devtools.ksp.symbol.KSFunctionDeclaration

internal object FunctionDeclarationFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is KSFunctionDeclaration
}
