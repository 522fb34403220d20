/*
 * Static helpers with no fields of their own. Most build strings with StringBuilder or
 * concatenation, a few do small int or float arithmetic, and the rest pass arguments to
 * short-named library methods before reading a Parcel, a List or a map. Methods that take a
 * StringBuilder append to the caller's builder, so its earlier contents stay at the front of any
 * returned string or log line.
 */
package app.util;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import c.n.d.m;
import c.x.z;

import app.gps.listener.Place;
import app.network.Event;
import app.network.ParsedMessage;

import d.f.b.c.e.q.f_2;
import d.f.b.c.f.b_2;
import d.f.b.c.h.a.sa3;
import d.f.b.c.h.i.l0;

import java.util.LinkedHashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class Helpers {

    /**
     * msg and t reach only f_2.S2; the returned RemoteException is built with no message or cause.
     */
    public static RemoteException createRemoteException(String msg, Throwable t) {
        f_2.S2(msg, t);
        return new RemoteException();
    }

    /**
     * z.y().getState().update() runs first, and each call then returns a new ParsedMessage.
     */
    public static ParsedMessage createSession() {
        z.y().getState().update();
        return new ParsedMessage();
    }

    /**
     * The binder is read before recycle(), since a recycled Parcel must not be read; callers must
     * not use the parcel afterwards.
     */
    public static b_2 readBinderInterface(Parcel parcel) {
        b_2 wrapper = b_2.a.r0(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * f_2.Y2 receives position, but the element returned is list.get(index), so an index outside
     * the list throws IndexOutOfBoundsException.
     */
    public static Object getListItem(l0 type, int position, List list, int index) {
        f_2.Y2(type.name(), position, list);
        return list.get(index);
    }

    /**
     * capacity only sizes the builder at first: ("t=", 5) gives "t=5".
     */
    public static String buildStringIntInt(int capacity, String prefix, int locationUpdateTime) {
        return new StringBuilder(capacity).append(prefix).append(locationUpdateTime).toString();
    }

    /**
     * For ("a", 10, ":", 20) the result is "a10:20".
     */
    public static String buildStringMixed(int capacity, String prefix, int milliseconds, String separator, int locationUpdateTime) {
        return new StringBuilder(capacity).append(prefix).append(milliseconds).append(separator).append(locationUpdateTime).toString();
    }

    /**
     * Subtracts, scales, then shifts: (5, 2, 3, 1) gives 3 * 3 + 1 = 10.
     */
    public static float lerpScaled(float x1, float value, float zoom, float straightDistance) {
        return (x1 - value) * zoom + straightDistance;
    }

    /**
     * int addition wraps on overflow, so Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
     */
    public static int sumFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static String buildStringLong(int capacity, String prefix, long value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * ("n=", 42L, "ms") gives "n=42ms".
     */
    public static String buildStringLongSuffix(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    /**
     * view.A() is appended to the caller's builder, which keeps it, and the whole builder is
     * returned as a string.
     */
    public static String appendViewInfo(RecyclerView view, StringBuilder stringBuilder) {
        stringBuilder.append(view.A());
        return stringBuilder.toString();
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    /**
     * fragment goes through string conversion; null becomes "null".
     */
    public static String concatWithMarker(String prefix, m fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatStrings(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * A builder holding "x", called with "a" and "b", returns "xab" and is left holding "xab".
     */
    public static String appendTwo(StringBuilder stringBuilder, String p1, String p2) {
        stringBuilder.append(p1);
        stringBuilder.append(p2);
        return stringBuilder.toString();
    }

    public static String appendThree(StringBuilder stringBuilder, String p1, String p2, String p3) {
        stringBuilder.append(p1);
        stringBuilder.append(p2);
        stringBuilder.append(p3);
        return stringBuilder.toString();
    }

    public static String appendFour(StringBuilder stringBuilder, String p1, String p2, String p3, String p4) {
        stringBuilder.append(p1);
        stringBuilder.append(p2);
        stringBuilder.append(p3);
        stringBuilder.append(p4);
        return stringBuilder.toString();
    }

    /**
     * Multiplies before dividing, with int truncation: (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 is
     * 11. An i of 0 throws ArithmeticException, and lat * latSpan can overflow first.
     */
    public static int scaleAndOffset(int lat, int latSpan, int i, int p) {
        return lat * latSpan / i + p;
    }

    /**
     * The parser's position description comes before msg in the text.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder stringBuilder, String msg) {
        stringBuilder.append(parser.getPositionDescription());
        stringBuilder.append(msg);
        return stringBuilder.toString();
    }

    /**
     * Returns the builder rather than a string, so the caller can keep appending.
     */
    public static StringBuilder newBuilderMixed(int capacity, String prefix, int first, String separator, int second) {
        return new StringBuilder(capacity).append(prefix).append(first).append(separator).append(second);
    }

    /**
     * ResetOnClickListener starts its "0.0 " labels here and appends the Place suffix to the
     * returned builder.
     */
    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Each call adds one new Place built from the two ints to the raw list.
     */
    public static void addPoint(int coordinateX, int coordinateY, List buildingPoints) {
        buildingPoints.add(new Place(coordinateX, coordinateY));
    }

    /**
     * session goes to z.t with name and value, but dispatch receives sessionExt, and apply() runs
     * on what dispatch returns.
     */
    public static void applySession(ParsedMessage session, String name, boolean value, Event event, ParsedMessage sessionExt) {
        z.t(session, name, value);
        event.dispatch(sessionExt).apply();
    }

    /**
     * The put runs only if both f_2.L calls return normally; item is passed to them but not
     * stored. Reusing a key in the LinkedHashMap replaces its value but keeps the key's first
     * insertion position.
     */
    public static void putChecked(String text, String message, sa3 item, String container, LinkedHashMap viewRegistry, String oldView, sa3 messageHandler) {
        f_2.L(text, message);
        f_2.L(item, container);
        viewRegistry.put(oldView, messageHandler);
    }

    /**
     * Appends only and returns nothing: ("len=", 12, "b") adds "len=12b".
     */
    public static void appendLong(StringBuilder stringBuilder, String prefix, long length, String suffix) {
        stringBuilder.append(prefix);
        stringBuilder.append(length);
        stringBuilder.append(suffix);
    }

    /**
     * Logs the whole builder at warning level under tag, including any text it held before.
     */
    public static void appendAndLogWarning(StringBuilder stringBuilder, String p1, String location, String tag) {
        stringBuilder.append(p1);
        stringBuilder.append(location);
        Log.w(tag, stringBuilder.toString());
    }

    /**
     * Does the same appends as appendFour without building a string.
     */
    public static void appendFourQuiet(StringBuilder stringBuilder, String p1, String p2, String p3, String p4) {
        stringBuilder.append(p1);
        stringBuilder.append(p2);
        stringBuilder.append(p3);
        stringBuilder.append(p4);
    }

    /**
     * A null control throws NullPointerException, and the int product can wrap. For "a" (hash 97),
     * i of 1 and a of 2: (97 + 1) * 2 = 196.
     */
    public static int hashMix(String control, int i, int a) {
        return (control.hashCode() + i) * a;
    }

    /**
     * Logs through Log.w at warning level; latitude and longitude go in with nothing between them,
     * so "12.5" and "3.1" read "12.53.1".
     */
    public static void appendAndLogError(StringBuilder stringBuilder, String p1, String latitude, String longitude, String tag) {
        stringBuilder.append(p1);
        stringBuilder.append(latitude);
        stringBuilder.append(longitude);
        Log.w(tag, stringBuilder.toString());
    }

    /**
     * Calls equals on text, so a null text throws NullPointerException, and the comparison is
     * case-sensitive.
     */
    public static boolean stringResourceEquals(Activity activity, int id, String text) {
        return text.equals(activity.getResources().getString(id));
    }
}
