// Stand-in for firebase-dynamic-links-ktx (com.google.firebase.dynamiclinks.ktx), whose Google services can't run
// here: shortLinkAsync builds a link with the given settings and shortens it (see DynamicLink.Builder).
package com.google.firebase.dynamiclinks.ktx

import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> =
    createDynamicLink().apply(init).buildShortDynamicLink()
