/*
 * Holds a zip entry together with the output file it is paired with.
 */
package ru.cylatra.rolf.main.domain.repositories.getFramesRepository.ext

import java.io.File
import java.util.zip.ZipEntry

data class ZipIO(
    val entry: ZipEntry,
    val output: File)
