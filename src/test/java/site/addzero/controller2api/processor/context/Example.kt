package site.addzero.controller2api.processor.context

/**
 * Example of the public calls, run by the README's example command: a caller's own
 * SettingContext, holding only the options it sets, merged with Settings.
 */
class ExampleSettings : SettingContext {
    private val options = mutableMapOf<String, String>().withDefault { "" }

    override fun toOptions(): Map<String, String> = options.toMap()

    override fun fromOptions(options: Map<String, String>) {
        this.options.clear()
        this.options.putAll(options)
    }

    override var apiClientPackageName: String by options
    override var apiClientAggregatorOutputDir: String by options
    override var apiClientAggregatorObjectName: String by options
    override var apiClientAggregatorStyle: String by options
    override var apiClientOutputDir: String by options
}

fun main() {
    val mine = ExampleSettings().apply {
        apiClientPackageName = "com.example.api"
        apiClientAggregatorStyle = "singleton"
    }
    merge(Settings, mine).toOptions().forEach { (key, value) -> println("$key = $value") }
}
