// Stand-in for Firebase Dynamic Links' DynamicLink and its Builder (com.google.firebase.dynamiclinks), whose Google
// services can't run here: the short link is made on the device, with no network, from the long link (or, when only
// the link is set, from that): the same scheme and host, and a path of the CRC-32 of the whole link in base 36.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        private Uri longLink;
        private Uri link;

        Builder() {
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri source = longLink != null ? longLink : link;
            if (source == null) {
                return Tasks.forException(new IllegalArgumentException("Neither a long link nor a link is set"));
            }
            CRC32 crc = new CRC32();
            crc.update(source.toString().getBytes(StandardCharsets.UTF_8));
            Uri shortLink = new Uri.Builder().scheme(source.getScheme()).authority(source.getAuthority())
                    .appendPath(Long.toString(crc.getValue(), 36)).build();
            return Tasks.forResult(() -> shortLink);
        }
    }
}
