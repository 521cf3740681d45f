// Stand-in for Compose UI's Android composition locals: LocalContext (also read as b, as UpnpXmlMapper kind 11 does), provided by ContentComposeView.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import unnamed.SharedConfig
import unnamed.CompositionLocal

val LocalContext: CompositionLocal = CompositionLocal { error("CompositionLocal LocalContext not present") }

@JvmField
val b: SharedConfig = LocalContext
