// Stand-in for the Mindbox SDK (not served): a date without time, serialized as "yyyy-MM-dd".
package cloud.mindbox.mobile_sdk.models.operation

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonAdapter(DateOnly.Adapter::class)
class DateOnly(time: Long) : Date(time) {

    override fun toString(): String = SimpleDateFormat(PATTERN, Locale.US).format(this)

    class Adapter : TypeAdapter<DateOnly>() {
        override fun write(out: JsonWriter, value: DateOnly?) {
            if (value == null) out.nullValue() else out.value(value.toString())
        }

        override fun read(reader: JsonReader): DateOnly? =
            SimpleDateFormat(PATTERN, Locale.US).parse(reader.nextString())?.let { DateOnly(it.time) }
    }

    private companion object {
        const val PATTERN = "yyyy-MM-dd"
    }
}
