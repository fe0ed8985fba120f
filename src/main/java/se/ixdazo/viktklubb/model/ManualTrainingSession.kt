/*
 * Describes one training session, either entered by hand or brought in from an outside source, as
 * a Parcelable subclass of TrainingSession. Derived flags sort sessions into external, Google Fit
 * and quick-log kinds. Equality rests on id and trainingId only, while sorting uses the name. Each
 * nullable date goes into the parcel behind a 0/1 presence flag, and CREATOR must read the fields
 * in exactly the order writeToParcel writes them.
 */
package se.ixdazo.viktklubb.model

import android.os.Parcel
import android.os.Parcelable

data class ManualTrainingSession(
    override val id: Long,
    override val name: String,
    override val kcal: Float,
    override val durationMinutes: Int,
    val trainingId: Long,
    val sets: Int,
    val reps: Int,
    val kg: Int,
    val met: Float,
    val strengthOrStretch: Boolean,
    val externalId: String? = null,
    val startTime: Date? = null,
    val endTime: Date? = null,
    val distanceInMeters: Int = 0,
    val type: String? = null,
    private val source: String? = null,
    val sourcePlatform: String? = null,
) : TrainingSession(), Comparable<ManualTrainingSession> {
    /**
     * A session counts as external exactly when externalId is set, whatever source or
     * sourcePlatform hold.
     */
    val isExternal: Boolean
        get() = externalId != null

    /**
     * True only for a plain calorie entry: for example kcal 200 with met 0, not strength or
     * stretch and not external; any nonzero met rules it out.
     */
    val quickLogItem: Boolean
        get() = !strengthOrStretch && !isExternal && kcal > 0 && met == 0F

    val isGoogleFitActivity: Boolean
        get() = isExternal && sourcePlatform == "google-fit"

    /**
     * When source is null, this falls back to a fixed label, so callers always get a non-null
     * string.
     */
    val externalActivitySource: String
        get() = source ?: "google.fit.unknown.source"

    /**
     * Name, kcal and the other fields are ignored, so two sessions with the same id and trainingId
     * are equal even if their contents differ.
     */
    override fun equals(other: Any?) =
        other is ManualTrainingSession && other.id == id && other.trainingId == trainingId

    /**
     * Builds the hash from the same two fields as equals, so equal sessions always share a hash;
     * pairs such as 1/23 and 12/3 also share one, and equals still tells them apart.
     */
    override fun hashCode() = (id.toString() + trainingId.toString()).hashCode()

    /**
     * Uses case-sensitive String order on name, so sessions with the same name compare as 0 even
     * when equals is false.
     */
    override fun compareTo(other: ManualTrainingSession) = this.name.compareTo(other.name)

    override fun describeContents() = 0

    companion object {
        /**
         * The argument becomes trainingId, while the session id is always -1 and every number
         * starts at zero.
         */
        fun newInstance(id: Long) =
            ManualTrainingSession(
                id = -1L,
                name = "",
                kcal = 0f,
                durationMinutes = 0,
                trainingId = id,
                sets = 0,
                reps = 0,
                kg = 0,
                met = 0f,
                strengthOrStretch = false
            )

        @JvmField
        val CREATOR = object : Parcelable.Creator<ManualTrainingSession> {
            // name is read with !!, so a parcel holding a null string there throws instead of
            // building a session.
            override fun createFromParcel(parcel: Parcel) =
                ManualTrainingSession(
                    id = parcel.readLong(),
                    name = parcel.readString()!!,
                    kcal = parcel.readFloat(),
                    durationMinutes = parcel.readInt(),
                    trainingId = parcel.readLong(),
                    sets = parcel.readInt(),
                    reps = parcel.readInt(),
                    kg = parcel.readInt(),
                    met = parcel.readFloat(),
                    strengthOrStretch = parcel.readInt() != 0,
                    externalId = parcel.readString(),
                    startTime = if (parcel.readInt() == 0) null else Date.CREATOR.createFromParcel(parcel),
                    endTime = if (parcel.readInt() == 0) null else Date.CREATOR.createFromParcel(parcel),
                    distanceInMeters = parcel.readInt(),
                    type = parcel.readString(),
                    source = parcel.readString(),
                    sourcePlatform = parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<ManualTrainingSession>(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeFloat(kcal)
        out.writeInt(durationMinutes)
        out.writeLong(trainingId)
        out.writeInt(sets)
        out.writeInt(reps)
        out.writeInt(kg)
        out.writeFloat(met)
        // The Boolean is stored as 1 or 0 to match readInt() != 0.
        out.writeInt(if (strengthOrStretch) 1 else 0)
        out.writeString(externalId)
        // The flag always comes before the date payload, matching the check in createFromParcel.
        if (startTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            startTime.writeToParcel(out, flags)
        }

        if (endTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            endTime.writeToParcel(out, flags)
        }
        out.writeInt(distanceInMeters)
        out.writeString(type)
        out.writeString(source)
        out.writeString(sourcePlatform)
    }

    /**
     * Prints the raw private source, which may be null, rather than the fallback from
     * externalActivitySource.
     */
    override fun toString(): String {
        return "ManualTrainingSession(" +
            "id=$id, " +
            "name=$name, " +
            "kcal=$kcal, " +
            "durationMinutes=$durationMinutes, " +
            "trainingId=$trainingId, " +
            "sets=$sets, " +
            "reps=$reps, " +
            "kg=$kg, " +
            "met=$met, " +
            "strengthOrStretch=$strengthOrStretch, " +
            "externalId=$externalId, " +
            "startTime=$startTime, " +
            "endTime=$endTime, " +
            "distanceInMeters=$distanceInMeters, " +
            "type=$type, " +
            "source=$source, " +
            "sourcePlatform=$sourcePlatform" +
            ")"
    }
}
