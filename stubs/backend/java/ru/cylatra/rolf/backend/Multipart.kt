// Part of the backend stand-in (see BackendStub.kt): reads multipart/form-data bodies (avatar,
// document scans, chat files) into their parts.
package ru.cylatra.rolf.backend

object Multipart {
    class Part(val name: String, val filename: String?, val contentType: String?, val data: ByteArray)

    fun parse(r: Req): List<Part> {
        val type = r.header("Content-Type") ?: return emptyList()
        /**
         * Only a lowercase boundary= parameter is found, though MIME treats parameter names
         * case-insensitively, and a part whose headers do not end in CRLF CRLF before the next
         * delimiter is skipped without any error.
         */
        val boundary = type.split(';').map { it.trim() }.firstOrNull { it.startsWith("boundary=") }
            ?.removePrefix("boundary=")?.trim('"') ?: return emptyList()
        val body = r.body
        val delim = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        val out = ArrayList<Part>()
        var pos = indexOf(body, delim, 0)
        while (pos >= 0) {
            var start = pos + delim.size
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            if (start + 1 < body.size && body[start] == '\r'.code.toByte()) start += 2
            val next = indexOf(body, delim, start)
            if (next < 0) break
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
            if (headerEnd in start until next) {
                val headers = String(body, start, headerEnd - start, Charsets.UTF_8).split("\r\n")
                val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val ctype = headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
                var end = next
                if (end >= 2 && body[end - 2] == '\r'.code.toByte()) end -= 2
                out += Part(name, filename, ctype, body.copyOfRange(headerEnd + 4, end))
            }
            pos = next
        }
        return out
    }

    private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
        outer@ for (i in from..hay.size - needle.size) {
            for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
            return i
        }
        return -1
    }
}
