// Stand-in for androidx.media2, which no registry serves: TextHelper only names the type.
package androidx.media2.common;

public class MediaItem {
}
