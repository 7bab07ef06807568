package site.addzero.controller2api.processor.context

/**
 * 配置上下文（KMP 兼容的 Options 序列化）
 * 通过 Options 映射模式 (Map<String, String>) 传递配置
 */
interface SettingContext {

    /**
     * KMP 兼容的序列化（转为 Map）
     */
    fun toOptions(): Map<String, String>

    /**
     * KMP 兼容的反序列化（注入 Map 并回写内部 KMP 变量）
     */
    fun fromOptions(options: Map<String, String>)


    var apiClientPackageName: String
    var apiClientAggregatorOutputDir: String
    var apiClientAggregatorObjectName: String
    var apiClientAggregatorStyle: String
    var apiClientOutputDir: String
}

/**
 * KMP 无反射合并函数：将多个上下文的 Options Map 合并后写入全局单例 Settings；
 * 只传入一个实例时直接返回该实例
 *
 * @return 合并后的单例 Settings，或唯一传入的实例
 */
fun merge(vararg instances: SettingContext): SettingContext {
    val providedInstances = instances.toList()
    if (providedInstances.isEmpty()) throw IllegalArgumentException("At least one instance required for merge")
    // A single instance is returned unchanged, and Settings is then neither written nor returned.
    if (providedInstances.size == 1) return providedInstances[0]

    // 提取所有实例的合法 Map 缓冲区
    val combinedOptions = mutableMapOf<String, String>()

    // Instances apply in argument order, so a later non-empty value for a key overrides an earlier
    // one, and an empty value never clears it.
    providedInstances.forEach { inst ->
        val map = inst.toOptions()
        map.forEach { (k, v) ->
            // 后者覆盖前者，空值跳过
            if (v.isNotEmpty()) {
                combinedOptions[k] = v
            }
        }
    }

    // 向全局单例注水
    Settings.fromOptions(combinedOptions)
    return Settings
}
