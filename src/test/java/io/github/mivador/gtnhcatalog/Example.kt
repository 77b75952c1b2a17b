// Stand-in for Gradle: Gradle's own classes evaluate dir/settings.gradle.
package io.github.mivador.gtnhcatalog

import java.io.File
import org.gradle.api.internal.GradleInternal
import org.gradle.initialization.*
import org.gradle.internal.management.VersionCatalogBuilderInternal
import org.gradle.testfixtures.ProjectBuilder

/**
 * Builds a throwaway Gradle instance, loads gradle.properties from dir, evaluates
 * dir/settings.gradle and maps each declared catalog name to its built catalog.
 */
fun catalogs(dir: File) = with(ProjectBuilder.builder().build().gradle as GradleInternal) {
    services.get(GradlePropertiesController::class.java).loadGradlePropertiesFrom(dir, false)
    services.get(SettingsProcessor::class.java).process(this, SettingsLocation(dir, File(dir, "settings.gradle")), classLoaderScope, startParameter)
        .settings.dependencyResolutionManagement.versionCatalogs.associate { it.name to (it as VersionCatalogBuilderInternal).build() }
}

/**
 * Expects a directory as the first argument and prints each catalog's aliases with their
 * dependency data; any exception prints a stack trace and exits with status 1.
 */
fun main(args: Array<String>) {
    try {
        catalogs(File(args[0]).absoluteFile).forEach { (name, catalog) ->
            println("$name: ${catalog.libraryAliases.associateWith(catalog::getDependencyData)}")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        System.exit(1)
    }
    System.exit(0)
}
