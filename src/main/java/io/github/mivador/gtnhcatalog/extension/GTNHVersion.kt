package io.github.mivador.gtnhcatalog.extension

import javax.inject.Inject
import org.gradle.api.model.ObjectFactory
import org.gradle.api.provider.Property

/**
 * The container passes each element's name as the first constructor argument; useCache defaults to
 * true.
 */
abstract class GTNHVersion @Inject constructor(
    val name: String,
    objects: ObjectFactory
) {
    /**
     * Specify a version you want to fetch.
     */
    val version: Property<String> = objects.property(String::class.java)

    /**
     * If you want to use a cached version.
     */
    val useCache: Property<Boolean> = objects.property(Boolean::class.java).convention(true)
}
