/*
 * Converts ModuleConfig to and from a JSON object with the keys name, description, webui-engine
 * and cover, using adapters obtained from Moshi. Writing emits all four keys in a fixed order.
 * Reading collects values into locals and clears one mask bit per key seen. It then builds the
 * object directly when every key appeared, or otherwise through Kotlin's default-argument
 * constructor, so absent keys take their declared defaults. That reflected constructor is looked
 * up once and cached in a volatile field shared by all reads.
 */
package com.garnolio.mmrl.platform.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ModuleConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ModuleConfig>() {
    /**
     * selectName returns an index into this list, so the order here must match the branches 0 to 3
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "description",
            "webui-engine",
            "cover",
        )

    private val anyAdapter: JsonAdapter<Any?>

    private val stringAdapter: JsonAdapter<String?>

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ModuleConfig").append(')')
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ModuleConfig?,
    ) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.anyAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.anyAdapter.toJson(writer, value_.description)
        writer.name("webui-engine")
        this.anyAdapter.toJson(writer, value_.webuiEngine)
        writer.name("cover")
        this.stringAdapter.toJson(writer, value_.cover)
        writer.endObject()
    }

    @Volatile
    private var cachedConstructor: Constructor<ModuleConfig>? = null

    override fun fromJson(reader: JsonReader): ModuleConfig {
        var name: Any? = null
        var description: Any? = null
        var webuiEngine: Any? = null
        var cover: String? = null
        // All bits start set, and bit i is cleared once key i is read, even when its value is JSON
        // null. With only name and cover present, -1 and ~1 and ~8 give 0xFFFFFFF6, so description
        // and webuiEngine keep their bits set and receive defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = this.anyAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    description = this.anyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    webuiEngine = this.anyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    cover = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // This value means exactly the four low bits were cleared, so every key appeared.
        if (mask0 == 0xfffffff0.toInt()) {
            return ModuleConfig(
                name,
                description,
                webuiEngine,
                cover,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<ModuleConfig>? = this.cachedConstructor
            if (localConstructor == null) {
                // The signature is the four properties, then the int mask, then the marker, which
                // is passed as null.
                localConstructor =
                    ModuleConfig::class.java.getDeclaredConstructor(
                        Any::class.java,
                        Any::class.java,
                        Any::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        kotlin.jvm.internal.DefaultConstructorMarker::class.java,
                    )
                this.cachedConstructor = localConstructor
            }
            return localConstructor.newInstance(
                name,
                description,
                webuiEngine,
                cover,
                mask0,
                null,
            )
        }
    }

    init {
        // Both adapters are requested for non-generic types, and the last argument gives Moshi a
        // property name for the lookup.
        this.anyAdapter = moshi.adapter(Any::class.java, emptySet(), "name")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "cover")
    }
}
