// Stand-in for Compose UI's Android composition locals: b is LocalContext as UpnpXmlMapper kind 11 reads it.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import unnamed.SharedConfig

@JvmField
val b: SharedConfig = SharedConfig()
