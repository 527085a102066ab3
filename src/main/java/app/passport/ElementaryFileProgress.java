/*
 * Reading event that reports which elementary file is being read and the overall progress
 * percentage. Equality and hashing use both values.
 */
package app.passport;

import nfc.lds.ElementaryFile.ElementaryFileId;

import kotlin.jvm.internal.Intrinsics;

public final class ElementaryFileProgress implements ReadingEvent {
    public final ElementaryFileId elementaryFileId;
    public final int totalProgressPercentage;

    public ElementaryFileProgress(ElementaryFileId id, int totalProgressPercentage) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.elementaryFileId = id;
        this.totalProgressPercentage = totalProgressPercentage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementaryFileProgress)) {
            return false;
        }
        ElementaryFileProgress elementaryFileProgress = (ElementaryFileProgress) obj;
        // The ids are compared by reference, so equal events must share the same id instance.
        return this.elementaryFileId == elementaryFileProgress.elementaryFileId && this.totalProgressPercentage == elementaryFileProgress.totalProgressPercentage;
    }

    @Override
    public final int hashCode() {
        // Hash is id hash*31 + percentage; an id hashing to 2 at 40% gives 102.
        return (this.elementaryFileId.hashCode() * 31) + this.totalProgressPercentage;
    }

    @Override
    public final String toString() {
        ElementaryFileId elementaryFileId = this.elementaryFileId;
        int percentage = this.totalProgressPercentage;
        return "ReadingElementaryFiles(id=" + elementaryFileId + ", totalProgressPercentage=" + percentage + ")";
    }
}
