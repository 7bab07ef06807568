/*
 * Holds one global set of API client generation options in mutable properties that start from
 * built-in defaults. toOptions writes all five into a map keyed by property name, and fromOptions
 * reads the same keys back, so the two round-trip. Because fromOptions assigns every property, any
 * key missing from the map resets that property to its default.
 */
package site.addzero.controller2api.processor.context

object Settings : SettingContext {

    override var apiClientPackageName: String = "site.addzero.generated.api.generated"
    override var apiClientAggregatorOutputDir: String = ""
    override var apiClientAggregatorObjectName: String = ""
    override var apiClientAggregatorStyle: String = "koin"
    override var apiClientOutputDir: String = "/Users/developer/IdeaProjects/addzero-lib-jvm/build/generated/source/controller2api/commonMain/kotlin/site/addzero/generated/api/generated"

    /**
     * 序列化为 Options Map
     */
    override fun toOptions(): Map<String, String> = buildMap {
        // These keys must match the ones fromOptions reads, or a value written here is lost on the
        // way back.
        this["apiClientPackageName"] = apiClientPackageName
        this["apiClientAggregatorOutputDir"] = apiClientAggregatorOutputDir
        this["apiClientAggregatorObjectName"] = apiClientAggregatorObjectName
        this["apiClientAggregatorStyle"] = apiClientAggregatorStyle
        this["apiClientOutputDir"] = apiClientOutputDir
    }

    /**
     * 反序列化 装载到内部 KMP 变量，缺失项回退为默认值
     */
    override fun fromOptions(options: Map<String, String>) {
        // Each fallback repeats its initializer above; e.g. when merge drops an empty package
        // name, this restores the default package rather than an empty string.
        apiClientPackageName = options["apiClientPackageName"] ?: "site.addzero.generated.api.generated"
        apiClientAggregatorOutputDir = options["apiClientAggregatorOutputDir"] ?: ""
        apiClientAggregatorObjectName = options["apiClientAggregatorObjectName"] ?: ""
        apiClientAggregatorStyle = options["apiClientAggregatorStyle"] ?: "koin"
        apiClientOutputDir = options["apiClientOutputDir"] ?: "/Users/developer/IdeaProjects/addzero-lib-jvm/build/generated/source/controller2api/commonMain/kotlin/site/addzero/generated/api/generated"
    }
}
