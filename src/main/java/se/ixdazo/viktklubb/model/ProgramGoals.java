/*
 * Holds two lists, goals and recorded weights, each entry a float value plus a day string, and
 * moves them across Android parcels. Writing puts the goals list first and the weight list second,
 * and the private parcel constructor reads them back in that same order, so the two must be
 * changed together. Each nested entry type also writes its value before its day and reads them in
 * that order. Weight entries can turn their day string into a DateTime through the shared API date
 * parser.
 */
package se.ixdazo.viktklubb.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import se.ixdazo.viktklubb.utils.date.DateUtils;

public class ProgramGoals implements Parcelable {
    public List<ProgramGoal> goals = new ArrayList<>();
    public List<Weight> weight = new ArrayList<>();

    public static final Creator<ProgramGoals> CREATOR = new Creator<ProgramGoals>() {
        @Override
        public ProgramGoals createFromParcel(Parcel in) {
            return new ProgramGoals(in);
        }

        @Override
        public ProgramGoals[] newArray(int size) {
            return new ProgramGoals[size];
        }
    };

    public ProgramGoals(){}

    /**
     * Fresh lists are made here because readTypedList adds into the list it is given.
     */
    private ProgramGoals(Parcel in) {
        goals = new ArrayList<>();
        in.readTypedList(goals, ProgramGoal.CREATOR);

        weight = new ArrayList<>();
        in.readTypedList(weight, Weight.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(goals);
        dest.writeTypedList(weight);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static class ProgramGoal implements Parcelable {
        public float value;
        /**
         * The same text form as the API day that Weight.parseDay reads.
         */
        public String day;

        public static final Creator<ProgramGoal> CREATOR = new Creator<ProgramGoal>() {
            @Override
            public ProgramGoal createFromParcel(Parcel in) {
                return new ProgramGoal(in);
            }

            @Override
            public ProgramGoal[] newArray(int size) {
                return new ProgramGoal[size];
            }
        };

        public ProgramGoal(){}

        private ProgramGoal(Parcel in) {
            // The float must be read before the string, mirroring writeToParcel.
            value = in.readFloat();
            day = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(value);
            dest.writeString(day);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public static class Weight implements Parcelable {
        public float value;
        public String day;

        public static final Creator<Weight> CREATOR = new Creator<Weight>() {
            @Override
            public Weight createFromParcel(Parcel in) {
                return new Weight(in);
            }

            @Override
            public Weight[] newArray(int size) {
                return new Weight[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(value);
            dest.writeString(day);
        }

        public Weight(){}

        private Weight(Parcel in) {
            value = in.readFloat();
            day = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parses on every call and keeps no cached result.
         */
        public DateTime parseDay() {
            return DateUtils.parseApiDateTime(day);
        }
    }
}
