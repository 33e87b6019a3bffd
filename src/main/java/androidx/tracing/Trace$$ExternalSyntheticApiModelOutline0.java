/*
 * Static helpers that each wrap one call into the Android platform: builders for ad services
 * measurement and topics requests, casts from Object to topics types, and forwarding of styleable
 * attribute saving for RecyclerView and ViewPager2. The methods share no state and do not call
 * each other, so callers may use them in any order.
 */
package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ DeletionRequest.Builder m() {
        return new DeletionRequest.Builder();
    }

    /**
     * All six arguments pass through unchanged, and the two ints reach
     * saveAttributeDataForStyleable as its default style attribute and default style resource.
     */
    public static /* bridge */ /* synthetic */ void m(RecyclerView recyclerView, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        recyclerView.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static /* synthetic */ WebSourceParams.Builder m(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * The list and Uri go straight to the builder constructor as the web source params and the top
     * origin URI.
     */
    public static /* synthetic */ WebSourceRegistrationRequest.Builder m(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static /* bridge */ /* synthetic */ void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static /* synthetic */ WebTriggerParams.Builder m_2(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    /**
     * Same shape as the source request builder, but the Uri here is the trigger destination.
     */
    public static /* synthetic */ WebTriggerRegistrationRequest.Builder m_3(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    /**
     * Returns the class object itself, so a caller can pass it where a Class is expected, such as
     * Context.getSystemService(Class).
     */
    public static /* synthetic */ Class m$1() {
        return TopicsManager.class;
    }

    public static /* synthetic */ GetTopicsRequest.Builder m_4() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Unchecked cast: a non-null Object of another type throws ClassCastException, while null
     * comes back as null.
     */
    public static /* synthetic */ GetTopicsResponse m(Object obj) {
        return (GetTopicsResponse) obj;
    }

    public static /* synthetic */ Topic m_5(Object obj) {
        return (Topic) obj;
    }

    public static /* synthetic */ TopicsManager m_6(Object obj) {
        return (TopicsManager) obj;
    }

    /**
     * Empty body, so a call does nothing and returns at once; m$1_2, m$2 and m$3 below behave the
     * same way.
     */
    public static /* synthetic */ void m_7() {
    }

    public static /* synthetic */ void m$1_2() {
    }

    public static /* synthetic */ void m$2() {
    }

    public static /* synthetic */ void m$3() {
    }
}
