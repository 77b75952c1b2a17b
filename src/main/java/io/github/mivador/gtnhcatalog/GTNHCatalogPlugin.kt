/*
 * Registers a gtnhCatalog settings extension and, once the settings script has run, turns each
 * declared version into a version catalog. Each version's manifest is read from
 * .gradle/gtnhcatalog/<version>.json under the root directory. That file is downloaded first when
 * caching is off or the file is absent. Every entry under github_mods becomes a library with a
 * lowercased alias.
 */
package io.github.mivador.gtnhcatalog

import groovy.json.JsonSlurper
import io.github.mivador.gtnhcatalog.extension.GTNHCatalogSettingsExtension
import io.github.mivador.gtnhcatalog.util.ManifestUtils
import java.io.File
import org.gradle.api.Plugin
import org.gradle.api.initialization.Settings

class GTNHCatalogPlugin : Plugin<Settings> {
    override fun apply(settings: Settings) {
        val extension = settings.extensions.create("gtnhCatalog", GTNHCatalogSettingsExtension::class.java)
        settings.gradle.settingsEvaluated {
            extension.versions.forEach { gtnh ->
                val version = gtnh.version.get()
                val cache = File(settings.rootDir, ".gradle/gtnhcatalog/$version.json")
                // An existing cache file is reused without checking its contents, so an old
                // manifest stays in use until useCache is false.
                if (!gtnh.useCache.get() || !cache.exists()) {
                    cache.parentFile.mkdirs()
                    cache.writeText(ManifestUtils.downloadManifest(version))
                }
                val mods = (JsonSlurper().parse(cache) as Map<String, Map<String, Map<String, String>>>)["github_mods"]!!
                settings.dependencyResolutionManagement.versionCatalogs.create(gtnh.name) {
                    mods.forEach { (mod, info) ->
                        it.library(mod.lowercase(), "com.github.GTNewHorizons:$mod:${info["version"]}")
                    }
                }
            }
        }
    }
}
