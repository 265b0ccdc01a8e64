/*
 * Wraps a ContentUriRequestBody so that upload progress goes to a listener. It takes content type
 * and length from the wrapped body. writeTo sends that body's output through CountingSink, which
 * adds up the bytes passed down and calls the listener with the total length and the bytes so far.
 */
package ru.cylatra.rolf.core

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

import ru.cylatra.rolf.core.image_loading.ContentUriRequestBody

class ProgressRequestBody(
	private val delegate: ContentUriRequestBody,
	private val listener: (Progress) -> Unit
) : RequestBody() {

	override fun contentType(): MediaType? {
		return delegate.contentType()
	}

	override fun contentLength(): Long {
		return delegate.contentLength()
	}

	override fun writeTo(sink: BufferedSink) {
		val countingSink = CountingSink(sink)
		// The final flush pushes out whatever is still buffered, so the last callback sees every
		// byte.
		val bufferedSink = countingSink.buffer()
		delegate.writeTo(bufferedSink)

		bufferedSink.flush()
	}

	inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {

		private var bytesWritten = 0L

		override fun write(source: Buffer, byteCount: Long) {
			super.write(source, byteCount)
			bytesWritten += byteCount

			// contentLength() here is the outer body's length.
			listener(Progress(contentLength(), bytesWritten))
		}
	}

	data class Progress(val contentLength: Long, val readLength: Long) {

		/**
		 * For example, 512 of 2048 bytes gives 0.25; a zero length gives Infinity or NaN because
		 * the division is on floats.
		 */
		fun progress() = readLength.toFloat() / contentLength
	}

}
