package io.github.mivador.gtnhcatalog.extension

import javax.inject.Inject
import org.gradle.api.Action
import org.gradle.api.NamedDomainObjectContainer
import org.gradle.api.model.ObjectFactory

abstract class GTNHCatalogSettingsExtension {
    /**
     * Gradle supplies this getter on the subclass it generates, so the versions initializer can
     * call it; this abstract class cannot be constructed directly.
     */
    @get:Inject
    internal abstract val objectFactory: ObjectFactory

    /**
     * List of [GTNHVersion] that are fetched in this project.
     */
    val versions: NamedDomainObjectContainer<GTNHVersion> = objectFactory.domainObjectContainer(GTNHVersion::class.java)

    /**
     * Add a new version to fetch.
     */
    fun create(name: String): GTNHVersion = versions.create(name)

    /**
     * Add a new version to fetch.
     */
    fun create(name: String, configureAction: Action<in GTNHVersion>): GTNHVersion =
        versions.create(name, configureAction)
}
