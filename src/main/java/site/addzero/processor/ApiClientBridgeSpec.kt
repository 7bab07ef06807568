/*
 * Immutable value that keeps a package name, output directory and file name together.
 */
package site.addzero.processor

internal data class ApiClientBridgeSpec(
    val packageName: String,
    val outputDir: String,
    val fileName: String,
)
