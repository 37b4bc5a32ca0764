/*
 * Click listener that starts a purchase of one SkuDetails through ProductActivity's billingClient.
 * onClick wraps the detail in a list, validates it and fills an e_2 with defaults. It then checks
 * the client's feature flags, packs a Bundle of purchase extras and runs a y or t callable on the
 * client with a 5000 ms limit. On a zero response code it opens ProxyBillingActivity with the
 * returned BUY_INTENT. The failure branches instead pass an f to client.f: a fixed n value for
 * missing features, timeouts or errors, or a new f that holds a nonzero response code.
 */
package app.billing;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import c.b.a.a.c_2;
import c.b.a.a.e_2;
import c.b.a.a.f;
import c.b.a.a.n;
import c.b.a.a.t;
import c.b.a.a.y;
import c.e.b.a.e.e.a_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.renvatra.virtualnumber.activities.ProductActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseClickListener implements View.OnClickListener {
    public final ProductActivity activity;
    public final SkuDetails skuDetails;

    public PurchaseClickListener(ProductActivity productActivity, SkuDetails details) {
        this.activity = productActivity;
        this.skuDetails = details;
    }

    // Builds the buy intent for the selected SKU and opens the purchase screen
    @Override
    public final void onClick(View view) {
        ProductActivity activity = this.activity;
        SkuDetails skuDetails = this.skuDetails;
        // Only one element is added here, so the only check below that can throw is the null
        // check, which fires when skuDetails is null.
        ArrayList<SkuDetails> skuList = new ArrayList<>();
        skuList.add(skuDetails);
        if (skuList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        int size = skuList.size();
        for (int index = 0; index < size; index++) {
            if (skuList.get(index) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        // With several items, each must share the first item's b() type and c() package name. A
        // pair is exempt when either side's b() is play_pass_subs.
        if (skuList.size() > 1) {
            SkuDetails firstDetails = skuList.get(0);
            String firstType = firstDetails.b();
            int typeCount = skuList.size();
            for (int index = 0; index < typeCount; index++) {
                SkuDetails otherDetails = skuList.get(index);
                if (!firstType.equals("play_pass_subs") && !otherDetails.b().equals("play_pass_subs")
                        && !firstType.equals(otherDetails.b())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String firstPackage = firstDetails.c();
            int packageCount = skuList.size();
            for (int index = 0; index < packageCount; index++) {
                SkuDetails otherDetails = skuList.get(index);
                if (!firstType.equals("play_pass_subs") && !otherDetails.b().equals("play_pass_subs")
                        && !firstPackage.equals(otherDetails.c())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        e_2 flowParams = new e_2();
        // Field a becomes true when the first item's c() is non-empty, and it then counts as an
        // extra parameter in the support check below.
        flowParams.a = !skuList.get(0).c().isEmpty();
        // b, c and d stay null, e stays 0 and g stays false, so the bundle entries keyed on them
        // are skipped unless these defaults change.
        flowParams.b = null;
        flowParams.d = null;
        flowParams.c = null;
        flowParams.e = 0;
        flowParams.f = skuList;
        flowParams.g = false;
        c_2 client = (c_2) activity.billingClient;
        f result;
        // The labelled blocks route the failures. break failure keeps the result already set, and
        // break disconnected falls through to n.l. Both paths end in client.f(result), while
        // success and nonzero-code paths return earlier.
        failure:
        {
            disconnected:
            {
                // When client.a() is false, nothing is built and the result is n.l.
                if (client.a()) {
                    ArrayList<SkuDetails> skus = new ArrayList<>();
                    skus.addAll(flowParams.f);
                    SkuDetails first = skus.get(0);
                    String type = first.b();
                    // Each feature check maps a missing client flag to its own n result:
                    // subscriptions need flag h (n.n), extra params need flag j (n.g), and more
                    // than one item needs flag o (n.o).
                    if (type.equals("subs") && !client.h) {
                        a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                        result = n.n;
                        break failure;
                    }
                    // With one item whose c() is non-empty, field a alone makes this true, so such
                    // a purchase also needs flag j.
                    boolean hasExtraParams = flowParams.g || flowParams.b != null || flowParams.d != null
                            || flowParams.e != 0 || flowParams.a;
                    if (hasExtraParams && !client.j) {
                        a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        result = n.g;
                        break failure;
                    }
                    if (skus.size() > 1 && !client.o) {
                        a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        result = n.o;
                        break failure;
                    }
                    // The string form of each item is joined with ", " between items, only for the
                    // log line: items x and y give "x, y".
                    String skusDescription = "";
                    for (int index = 0; index < skus.size(); index++) {
                        String prefix = String.valueOf(skusDescription);
                        String item = String.valueOf(skus.get(index));
                        skusDescription = new StringBuilder(prefix.length() + item.length())
                                .append(prefix).append(item).toString();
                        if (index < skus.size() - 1) {
                            skusDescription = String.valueOf(skusDescription).concat(", ");
                        }
                    }
                    int descriptionLength = String.valueOf(skusDescription).length();
                    int typeLength = type.length();
                    // The capacity is a sizing hint only. The two fixed strings, "Constructing buy
                    // intent for " with 28 characters and ", item type: " with 13, add up to the
                    // 41.
                    a_2.e("BillingClient",
                            new StringBuilder(descriptionLength + 41 + typeLength)
                                    .append("Constructing buy intent for ").append(skusDescription)
                                    .append(", item type: ").append(type).toString());
                    Callable<?> callable;
                    // When flag j is set, the extras are packed into a Bundle for y. Otherwise t
                    // is built from the first item and its type alone, with no bundle.
                    if (client.j) {
                        boolean newApiSupported = client.k;
                        boolean pendingPurchasesEnabled = client.p;
                        String libraryVersion = client.b;
                        Bundle bundle = new Bundle();
                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                        // Each optional value is added only when set, so a default of 0, null or
                        // false leaves its key out of the bundle.
                        int prorationMode = flowParams.e;
                        if (prorationMode != 0) {
                            bundle.putInt("prorationMode", prorationMode);
                        }
                        if (!TextUtils.isEmpty(flowParams.b)) {
                            bundle.putString("accountId", flowParams.b);
                        }
                        if (!TextUtils.isEmpty(flowParams.d)) {
                            bundle.putString("obfuscatedProfileId", flowParams.d);
                        }
                        if (flowParams.g) {
                            bundle.putBoolean("vr", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putStringArrayList("skusToReplace",
                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(flowParams.c)) {
                            bundle.putString("oldSkuPurchaseToken", flowParams.c);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null);
                        }
                        // enablePendingPurchases is added only when flags k and p are both true.
                        if (newApiSupported && pendingPurchasesEnabled) {
                            bundle.putBoolean("enablePendingPurchases", true);
                        }
                        ArrayList<String> detailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        ArrayList<String> offerIds = new ArrayList<>();
                        ArrayList<Integer> offerTypes = new ArrayList<>();
                        ArrayList<String> serializedDocids = new ArrayList<>();
                        int skuCount = skus.size();
                        boolean hasOfferIdToken = false;
                        boolean hasOfferId = false;
                        boolean hasOfferType = false;
                        boolean hasSerializedDocid = false;
                        // The offer lists get one entry per SKU even when that entry is empty, so
                        // index i matches item i, and the has flags decide whether each list is
                        // attached at all. detailsTokens keeps only non-empty tokens, so its
                        // indexes need not match the items.
                        for (int index = 0; index < skuCount; index++) {
                            SkuDetails details = skus.get(index);
                            if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                detailsTokens.add(details.b.optString("skuDetailsToken"));
                            }
                            String originalJson = details.a;
                            String offerIdToken = "";
                            // offer_id_token is read from the raw JSON in field a. If that JSON
                            // fails to parse, offerIdToken keeps its initial value, just as it
                            // would for a missing key.
                            try {
                                offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                            } catch (JSONException ignored) {
                            }
                            String offerId = details.b.optString("offer_id");
                            int offerType = details.b.optInt("offer_type");
                            String serializedDocid = details.b.optString("serializedDocid");
                            offerIdTokens.add(offerIdToken);
                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                            offerIds.add(offerId);
                            hasOfferId |= !TextUtils.isEmpty(offerId);
                            offerTypes.add(Integer.valueOf(offerType));
                            // optInt gives 0 for a missing key, so an offer type counts as set
                            // only when it is nonzero.
                            hasOfferType |= offerType != 0;
                            hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                            serializedDocids.add(serializedDocid);
                        }
                        if (!detailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                        }
                        // Any offer id token without flag m ends the flow with n.h before a
                        // request is sent.
                        if (hasOfferIdToken) {
                            if (!client.m) {
                                result = n.h;
                                break failure;
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        }
                        if (hasOfferId) {
                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                        }
                        if (hasOfferType) {
                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                        }
                        if (hasSerializedDocid) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                        }
                        boolean hasPackageName;
                        // hasPackageName feeds the API version choice below.
                        if (!TextUtils.isEmpty(first.c())) {
                            bundle.putString("skuPackageName", first.c());
                            hasPackageName = true;
                        } else {
                            hasPackageName = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null);
                        }
                        // With several items, the first travels to y as first. The rest are listed
                        // by a() and b() in additionalSkus and additionalSkuTypes, each sized size
                        // - 1.
                        if (skus.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                            for (int index = 1; index < skus.size(); index++) {
                                additionalSkus.add(skus.get(index).a());
                                additionalSkuTypes.add(skus.get(index).b());
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                        // A PROXY_PACKAGE extra on the activity's launch intent is forwarded
                        // together with that package's versionName, read through client.e's
                        // PackageManager. A package that is not installed gets "package not found"
                        // instead.
                        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                            bundle.putString("proxyPackage", proxyPackage);
                            try {
                                bundle.putString("proxyPackageVersion",
                                        client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException notFound) {
                                bundle.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        int apiVersion;
                        // The version is 15 when n_2 is set and a package name was added, else 9
                        // when k is set, else 7 with g or 6 without. For example, n_2 false with k
                        // true gives 9.
                        if (client.n_2 && hasPackageName) {
                            apiVersion = 15;
                        } else if (client.k) {
                            apiVersion = 9;
                        } else {
                            apiVersion = flowParams.g ? 7 : 6;
                        }
                        callable = new y(client, apiVersion, first, type, flowParams, bundle);
                    } else {
                        callable = new t(client, first, type);
                    }
                    // The callable runs through client.h with a 5000 ms limit. get then waits up
                    // to another 5000 ms, holding the calling thread while it waits.
                    Future<?> future = client.h(callable, 5000L, null, client.c_4);
                    try {
                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int responseCode = a_2.a(response, "BillingClient");
                        a_2.d(response, "BillingClient");
                        // Any nonzero code from a_2.a is wrapped in a new f and passed to
                        // client.f, and the method then returns. The capacity 52 is the
                        // 41-character prefix plus the 11 characters of the longest int,
                        // "-2147483648".
                        if (responseCode != 0) {
                            a_2.f("BillingClient",
                                    new StringBuilder(52).append("Unable to buy item, Error response code: ")
                                            .append(responseCode).toString());
                            f errorResult = new f();
                            errorResult.a = responseCode;
                            client.f(errorResult);
                            return;
                        }
                        // On code 0, the BUY_INTENT PendingIntent from the response is passed to
                        // ProxyBillingActivity, which this activity starts.
                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                        intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                        activity.startActivity(intent);
                    } catch (TimeoutException | CancellationException e) {
                        int length = String.valueOf(skusDescription).length();
                        a_2.f("BillingClient",
                                new StringBuilder(length + 68)
                                        .append("Time out while launching billing flow: ; for sku: ")
                                        .append(skusDescription).append("; try to reconnect").toString());
                        result = n.m;
                        break failure;
                    } catch (Exception e) {
                        int length = String.valueOf(skusDescription).length();
                        a_2.f("BillingClient",
                                new StringBuilder(length + 69)
                                        .append("Exception while launching billing flow: ; for sku: ")
                                        .append(skusDescription).append("; try to reconnect").toString());
                        break disconnected;
                    }
                    f okResult = n.k;
                    return;
                }
            }
            // Reached when client.a() was false or a general exception broke out of the request.
            result = n.l;
        }
        // Only failure results reach this call; success and nonzero response codes have already
        // returned.
        client.f(result);
    }
}
