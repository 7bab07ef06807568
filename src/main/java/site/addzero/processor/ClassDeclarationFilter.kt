/*
 * Predicate that is true only for KSP class declarations, and false for null.
 */
package site.addzero.processor

import com.google.devtools.ksp.symbol.KSClassDeclaration

internal object ClassDeclarationFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean {
        return element is KSClassDeclaration
    }
}
