/*
 * Turns a stored MyRolfDataDb row back into MyRolfData by parsing the JSON text kept in its data
 * field with the injected Gson instance.
 */
package ru.cylatra.rolf.main.model.converter.myRolf.data

import com.google.gson.Gson

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.main.model.MyRolfData
import ru.cylatra.rolf.main.persistance.MyRolfDataDb

class MyRolfDataFromEntityConverter @Inject constructor(
        private val gson: Gson
) : BaseDataConverter<MyRolfDataDb, MyRolfData> {

    override fun convert(response: MyRolfDataDb): MyRolfData {
        return gson.fromJson(response.data, MyRolfData::class.java)
    }

}
