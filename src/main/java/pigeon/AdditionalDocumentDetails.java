/*
 * Holds seven optional document fields as an immutable value and converts it to and from a
 * positional list. toList and Companion.fromList share that list as their exchange format: toList
 * writes the fields in declaration order and fromList reads indices 0 through 6 in that same
 * order. Reordering either side alone puts values into the wrong fields. equals and hashCode use
 * every field with null-safe checks, so two instances built from equal lists compare equal and
 * hash alike.
 */
package pigeon;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalDocumentDetails {
    public static final Companion companion = new Companion(null);
    private final String issuingAuthority;
    private final String dateOfIssue;
    private final List<String> otherPersonDetails;
    private final String endorsementsOrObservations;
    private final String taxOrExitRequirements;
    private final String personalizationTime;
    private final String personalizationDeviceSerialNumber;

    /**
     * Mask 127 is binary 1111111 with all seven bits set, so every field defaults to null.
     */
    public AdditionalDocumentDetails() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    public AdditionalDocumentDetails(String issuingAuthority, String dateOfIssue, List<String> list, String endorsementsOrObservations, String taxOrExitRequirements, String personalizationTime, String personalizationDeviceSerialNumber) {
        this.issuingAuthority = issuingAuthority;
        this.dateOfIssue = dateOfIssue;
        this.otherPersonDetails = list;
        this.endorsementsOrObservations = endorsementsOrObservations;
        this.taxOrExitRequirements = taxOrExitRequirements;
        this.personalizationTime = personalizationTime;
        this.personalizationDeviceSerialNumber = personalizationDeviceSerialNumber;
    }

    /**
     * Each bit of i, lowest first, stands for one parameter: when bit k is set, the k-th argument
     * is dropped and null is used instead. For example, i = 5 sets bits 0 and 2, so
     * issuingAuthority and otherPersonDetails become null and the other arguments are kept. The
     * marker argument is never read.
     */
    public AdditionalDocumentDetails(String str, String str2, List list, String str3, String str4, String str5, String str6, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : list, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : str6);
    }

    /**
     * The result always has seven elements, nulls included, so each field keeps the fixed position
     * that fromList expects. otherPersonDetails goes in as one nested list element and is not
     * flattened.
     */
    public final List<Object> toList() {
        return CollectionsKt.listOf(this.issuingAuthority, this.dateOfIssue, this.otherPersonDetails, this.endorsementsOrObservations, this.taxOrExitRequirements, this.personalizationTime, this.personalizationDeviceSerialNumber);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionalDocumentDetails)) {
            return false;
        }
        AdditionalDocumentDetails additionalDocumentDetails = (AdditionalDocumentDetails) obj;
        // areEqual treats two nulls as equal; otherPersonDetails is compared with List.equals,
        // element by element in order.
        return Intrinsics.areEqual(this.issuingAuthority, additionalDocumentDetails.issuingAuthority) && Intrinsics.areEqual(this.dateOfIssue, additionalDocumentDetails.dateOfIssue) && Intrinsics.areEqual(this.otherPersonDetails, additionalDocumentDetails.otherPersonDetails) && Intrinsics.areEqual(this.endorsementsOrObservations, additionalDocumentDetails.endorsementsOrObservations) && Intrinsics.areEqual(this.taxOrExitRequirements, additionalDocumentDetails.taxOrExitRequirements) && Intrinsics.areEqual(this.personalizationTime, additionalDocumentDetails.personalizationTime) && Intrinsics.areEqual(this.personalizationDeviceSerialNumber, additionalDocumentDetails.personalizationDeviceSerialNumber);
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting null as 0, and int
     * overflow wraps. For example, with only dateOfIssue = "A" (hash 65) set, that hash is
     * multiplied by 31 five times, giving 65 * 28629151 = 1860894815. The last field is added
     * without a multiplier.
     */
    public int hashCode() {
        String str = this.issuingAuthority;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.dateOfIssue;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<String> list = this.otherPersonDetails;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        String str3 = this.endorsementsOrObservations;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.taxOrExitRequirements;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.personalizationTime;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.personalizationDeviceSerialNumber;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode6 + i;
    }

    public String toString() {
        // The label is PigeonAdditionalDocumentDetails, not the class name. The (Object) casts
        // make a null field print as "null".
        return "PigeonAdditionalDocumentDetails(issuingAuthority=" + ((Object) this.issuingAuthority) + ", dateOfIssue=" + ((Object) this.dateOfIssue) + ", otherPersonDetails=" + this.otherPersonDetails + ", endorsementsOrObservations=" + ((Object) this.endorsementsOrObservations) + ", taxOrExitRequirements=" + ((Object) this.taxOrExitRequirements) + ", personalizationTime=" + ((Object) this.personalizationTime) + ", personalizationDeviceSerialNumber=" + ((Object) this.personalizationDeviceSerialNumber) + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A list shorter than seven elements throws IndexOutOfBoundsException, and an element of
         * the wrong type throws ClassCastException at its cast. Null elements become null fields,
         * and extra elements past index 6 are ignored.
         */
        public final AdditionalDocumentDetails fromList(List<? extends Object> list) {
            // Rejects a null list with an exception before any element is read.
            Intrinsics.checkNotNullParameter(list, "list");
            Object obj = list.get(0);
            String str = (String) obj;
            Object obj2 = list.get(1);
            String str2 = (String) obj2;
            Object obj3 = list.get(2);
            // The cast checks only that the element is a List; its element types are not checked
            // here.
            List list2 = (List) obj3;
            Object obj4 = list.get(3);
            String str3 = (String) obj4;
            Object obj5 = list.get(4);
            String str4 = (String) obj5;
            Object obj6 = list.get(5);
            String str5 = (String) obj6;
            Object obj7 = list.get(6);
            return new AdditionalDocumentDetails(str, str2, list2, str3, str4, str5, (String) obj7);
        }
    }
}
