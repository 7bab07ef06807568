/*
 * Checks the shared Settings object: its five options round-trip through toOptions and
 * fromOptions, keys left out return to their defaults, and merge folds caller SettingContext
 * instances into it. Settings is process-wide state that every test writes to, so resetSettings
 * runs after each test to keep values from leaking into the next.
 */
package site.addzero.controller2api.processor.context

import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame

class SettingsTest {
    private val custom = mapOf(
        "apiClientPackageName" to "com.example.api",
        "apiClientAggregatorOutputDir" to "out/aggregator",
        "apiClientAggregatorObjectName" to "Apis",
        "apiClientAggregatorStyle" to "singleton",
        "apiClientOutputDir" to "out/api",
    )

    /**
     * Reads the five fields in the same order as custom's keys, so the list can be compared with
     * custom.values, which keep insertion order.
     */
    private fun fields() = with(Settings) {
        listOf(apiClientPackageName, apiClientAggregatorOutputDir, apiClientAggregatorObjectName, apiClientAggregatorStyle, apiClientOutputDir)
    }

    /**
     * fromOptions with an empty map returns every option to its default, undoing whatever the test
     * wrote.
     */
    @AfterTest
    fun resetSettings() = Settings.fromOptions(emptyMap())

    @Test
    fun `toOptions gives every key with its value and fromOptions restores them`() {
        Settings.apiClientPackageName = "com.example.api"
        Settings.apiClientAggregatorOutputDir = "out/aggregator"
        Settings.apiClientAggregatorObjectName = "Apis"
        Settings.apiClientAggregatorStyle = "singleton"
        Settings.apiClientOutputDir = "out/api"
        val options = Settings.toOptions()
        assertEquals(custom, options)

        // Clearing first shows that the next call restores the values from the map rather than
        // leaving them in place.
        Settings.fromOptions(emptyMap())
        Settings.fromOptions(options)
        assertEquals(custom.values.toList(), fields())
    }

    @Test
    fun `fromOptions resets a missing key to its default and keeps an empty value`() {
        Settings.fromOptions(custom)
        // Only one key is given, so the other four fall back to their defaults: empty for the
        // object name, koin for the aggregator style. The given empty string is kept as it is.
        Settings.fromOptions(mapOf("apiClientPackageName" to ""))
        assertEquals("", Settings.apiClientPackageName)
        assertEquals("", Settings.apiClientAggregatorObjectName)
        assertEquals("koin", Settings.apiClientAggregatorStyle)
    }

    @Test
    fun `merge needs an instance, hands one back untouched and folds several into Settings`() {
        assertFailsWith<IllegalArgumentException> { merge() }

        val only = ExampleSettings().apply { apiClientPackageName = "com.example.only" }
        val before = Settings.toOptions()
        // A single instance is handed back itself, and Settings is left unchanged.
        assertSame(only, merge(only))
        assertEquals(before, Settings.toOptions())

        val first = ExampleSettings().apply {
            apiClientPackageName = "com.example.first"
            apiClientOutputDir = "out/first"
        }
        val second = ExampleSettings().apply {
            apiClientPackageName = "com.example.second"
            apiClientOutputDir = ""
        }
        Settings.apiClientAggregatorStyle = "singleton"
        // With several instances Settings is returned. Later values win, an empty value does not
        // replace an earlier one, so out/first survives. The singleton style set beforehand goes
        // back to koin.
        assertSame(Settings, merge(first, second))
        assertEquals("com.example.second", Settings.apiClientPackageName)
        assertEquals("out/first", Settings.apiClientOutputDir)
        assertEquals("koin", Settings.apiClientAggregatorStyle)
    }
}
