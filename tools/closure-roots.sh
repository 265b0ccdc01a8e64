#!/bin/bash
# Roots of the app's dependency graph; prints the flat closure (g:a:v:packaging).
# Dev-time only: ./tools/closure-roots.sh | python3 tools/gen-deps.py rewrites the pom's dependency block.
cd "$(dirname "$0")/.."
DROP=org.jetbrains.kotlin:kotlin-stdlib-common,org.jetbrains.kotlin:kotlin-stdlib-jdk7,org.jetbrains.kotlin:kotlin-stdlib-jdk8,com.google.dagger:dagger-lint-aar \
PIN=org.jetbrains.kotlin:kotlin-stdlib:2.2.10,androidx.lifecycle:*:2.8.7,androidx.lifecycle:lifecycle-extensions:2.2.0,com.google.dagger:dagger:2.50,androidx.work:work-runtime:2.8.1,org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.10.1,org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.1 \
python3 tools/closure.py \
  androidx.appcompat:appcompat:1.7.0 com.google.android.material:material:1.12.0 \
  androidx.constraintlayout:constraintlayout:2.1.4 androidx.recyclerview:recyclerview:1.3.2 \
  androidx.fragment:fragment-ktx:1.8.5 androidx.activity:activity-compose:1.9.3 androidx.activity:activity-ktx:1.9.3 \
  androidx.core:core-ktx:1.13.1 androidx.databinding:viewbinding:8.7.2 \
  androidx.lifecycle:lifecycle-runtime-ktx:2.8.7 androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7 \
  androidx.lifecycle:lifecycle-livedata-ktx:2.8.7 androidx.lifecycle:lifecycle-process:2.8.7 \
  androidx.lifecycle:lifecycle-viewmodel-savedstate:2.8.7 androidx.lifecycle:lifecycle-runtime-compose:2.8.7 \
  androidx.lifecycle:lifecycle-extensions:2.2.0 \
  androidx.cardview:cardview:1.0.0 androidx.viewpager2:viewpager2:1.0.0 androidx.viewpager:viewpager:1.0.0 \
  androidx.coordinatorlayout:coordinatorlayout:1.2.0 androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 \
  androidx.interpolator:interpolator:1.0.0 androidx.transition:transition:1.5.0 androidx.exifinterface:exifinterface:1.3.7 \
  androidx.biometric:biometric:1.1.0 androidx.browser:browser:1.8.0 androidx.annotation:annotation:1.8.1 \
  androidx.paging:paging-runtime:3.3.6 androidx.paging:paging-common-jvm:3.3.6 \
  androidx.room:room-runtime-android:2.8.5 androidx.room:room-common-jvm:2.8.5 androidx.room:room-rxjava2:2.8.5 \
  androidx.datastore:datastore-preferences:1.0.0 androidx.emoji2:emoji2:1.3.0 \
  androidx.compose.runtime:runtime-android:1.7.6 androidx.compose.ui:ui-android:1.7.6 \
  androidx.compose.ui:ui-tooling-preview-android:1.7.6 \
  androidx.compose.foundation:foundation-android:1.7.6 androidx.compose.material:material-android:1.7.6 \
  androidx.compose.material3:material3-android:1.3.1 \
  com.google.dagger:hilt-android:2.50 com.google.dagger:dagger:2.50 com.google.dagger:hilt-core:2.50 \
  com.github.terrakok:cicerone:7.1 \
  com.github.kirich1409:viewbindingpropertydelegate-noreflection:1.5.6 com.github.kirich1409:viewbindingpropertydelegate:1.5.6 \
  com.google.code.gson:gson:2.10.1 \
  com.squareup.retrofit2:retrofit:2.9.0 com.squareup.retrofit2:converter-gson:2.9.0 com.squareup.retrofit2:adapter-rxjava2:2.9.0 com.squareup.retrofit2:converter-scalars:2.9.0 io.insert-koin:koin-core-jvm:4.0.4 \
  com.squareup.okhttp3:okhttp:4.12.0 com.squareup.okhttp3:logging-interceptor:4.12.0 com.squareup.okio:okio-jvm:3.6.0 \
  joda-time:joda-time:2.12.7 com.jakewharton.timber:timber:5.0.1 \
  io.reactivex.rxjava2:rxjava:2.2.21 io.reactivex.rxjava2:rxandroid:2.1.1 io.reactivex.rxjava3:rxjava:3.1.8 \
  com.github.bumptech.glide:glide:4.16.0 jp.wasabeef:glide-transformations:4.3.0 \
  io.coil-kt:coil-compose:2.6.0 com.airbnb.android:lottie:6.4.1 com.faltenreich:skeletonlayout:5.0.0 \
  com.github.skydoves:balloon:1.6.4 com.pierfrancescosoffritti.androidyoutubeplayer:core:12.1.0 \
  com.github.chuckerteam.chucker:library:4.0.0 com.android.volley:volley:1.2.1 \
  io.socket:socket.io-client:2.1.0 com.getkeepsafe.taptargetview:taptargetview:1.13.3 \
  io.github.ShawnLin013:number-picker:2.4.13 com.facebook.android:facebook-login:16.3.0 \
  com.appsflyer:af-android-sdk:6.13.0 io.appmetrica.analytics:analytics:7.6.0 com.onesignal:OneSignal:4.8.12 \
  com.google.firebase:firebase-common:21.0.0 com.google.firebase:firebase-crashlytics:19.3.0 \
  com.google.firebase:firebase-messaging:24.1.0 com.google.firebase:firebase-analytics:22.1.0 \
  com.google.firebase:firebase-perf:22.0.5 \
  com.google.android.exoplayer:exoplayer-core:2.19.1 com.google.android.exoplayer:exoplayer-ui:2.19.1 \
  com.google.android.flexbox:flexbox:3.0.0 com.google.android.gms:play-services-location:21.3.0 \
  com.google.android.play:app-update:2.1.0 com.google.android.play:review:2.0.1 com.github.clans:fab:1.6.4 \
  com.google.zxing:core:3.5.3 com.google.androidbrowserhelper:androidbrowserhelper:2.0.0 \
  org.apache.commons:commons-text:1.10.0 com.google.guava:guava:33.2.1-android \
  org.jetbrains.kotlinx:kotlinx-serialization-json-jvm:1.8.0 org.jetbrains.kotlinx:kotlinx-collections-immutable-jvm:0.3.7 \
  org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.10.1 org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.1 \
  org.jetbrains.kotlinx:kotlinx-coroutines-rx2:1.10.1 org.jetbrains:annotations:23.0.0 \
  org.jetbrains.kotlin:kotlin-stdlib:2.2.10 org.jetbrains.kotlin:kotlin-reflect:2.2.10 \
  org.jetbrains.kotlin:kotlin-parcelize-runtime:2.2.10 org.jetbrains.kotlin:kotlin-android-extensions-runtime:2.2.10
