/*
 * Builds a version's JSON manifest URL, whose base the gtnhcatalog.manifests system property can
 * override, and downloads it as UTF-8 text.
 */
package io.github.mivador.gtnhcatalog.util

import java.net.URI

object ManifestUtils {

    fun manifestUrl(version: String): String {
        // For example, version 2.7.0 gives <base>/2.7.0.json.
        return "${System.getProperty("gtnhcatalog.manifests", "https://raw.githubusercontent.com/GTNewHorizons/DreamAssemblerXXL/refs/heads/master/releases/manifests")}/$version.json"
    }

    fun downloadManifest(version: String): String {
        return URI(manifestUrl(version)).toURL().readBytes().toString(Charsets.UTF_8)
    }
}
