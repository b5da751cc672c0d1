/*
 * Stateless static helpers that build strings, apply one linear scaling and log a warning. Most
 * create a StringBuilder, sized by the given capacity where one is passed, append the arguments in
 * order, and return either the builder or its string.
 */
package app.util;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.media2.common.MediaItem;
import androidx.recyclerview.widget.RecyclerView;

import b.r.c.l;
import b.r.c.z;

public class TextHelper {
    /**
     * The offset is subtracted before scaling and the base is added after: value 5, offset 1,
     * scale 2 and base 3 give (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleValue(float value, float offset, float scale, float base) {
        return (value - offset) * scale + base;
    }

    /**
     * String.valueOf turns a null text into the four characters "null", so addLength(null, 1)
     * returns 5 instead of throwing.
     */
    public static int addLength(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    /**
     * The caller's builder is changed in place as well as returned as a string.
     */
    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * The capacity only sizes the initial buffer; longer content still grows the builder.
     */
    public static StringBuilder newBuilderFour(int capacity, String first, String second, String third, String fourth) {
        return (new StringBuilder(capacity)).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The value is appended right after the message, so "count=" and 3 log "count=3" under the
     * given tag.
     */
    public static void logWarning(int capacity, String message, int value, String tag) {
        Log.w(tag, (new StringBuilder(capacity)).append(message).append(value).toString());
    }

    public static void submitItem(l target, MediaItem item, int first, int second) {
        target.i(new z(target, item, first, second));
    }

    public static String concatWithInt(int capacity, String text, int value) {
        return (new StringBuilder(capacity)).append(text).append(value).toString();
    }

    /**
     * The arguments are appended in order with no separators: "a", 1, "b", 2 gives "a1b2".
     */
    public static String concatFive(int capacity, String first, int second, String third, int fourth) {
        return (new StringBuilder(capacity)).append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * A space is appended first, then the view, its adapter, its layout manager and its context
     * through their toString values; a null adapter or layout manager prints as "null".
     */
    public static String appendViewValue(RecyclerView view, StringBuilder builder) {
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    /**
     * The fragment is inserted through its toString, and a null fragment becomes "null" rather
     * than throwing.
     */
    public static String concatWithObject(String text, Fragment object, String suffix) {
        return text + object + suffix;
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static String concatTriple(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Like appendThree, this mutates the caller's builder before returning its full contents,
     * including anything appended earlier.
     */
    public static String appendPair(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
