/*
 * Checks caching with the example settings: the first run downloads the real manifest, a
 * hand-written cache file then overrides it, and useCache = false forces a fresh download.
 */
package io.github.mivador.gtnhcatalog

import java.io.File
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class GTNHCatalogPluginTest {
    @Test
    fun `catalog follows the manifest, cached unless useCache is false`(@TempDir dir: File) {
        val settings = File("example/settings.gradle").copyTo(File(dir, "settings.gradle"))
        fun version() = catalogs(dir)["gtnh"]!!.getDependencyData("gt5.unofficial").version.requiredVersion
        assertEquals("5.09.51.10", version())
        File(dir, ".gradle/gtnhcatalog/2.7.0.json").writeText("""{"github_mods":{"GT5-Unofficial":{"version":"1"}}}""")
        assertEquals("1", version())
        // Inserts useCache = false into the block that ends with a quote and closing brace.
        settings.writeText(settings.readText().replace("' }", "'; useCache = false }"))
        assertEquals("5.09.51.10", version())
    }
}
