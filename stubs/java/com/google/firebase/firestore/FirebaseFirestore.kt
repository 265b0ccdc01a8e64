// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): the only
// member the app calls is getInstance(), which gives the one shared instance.
package com.google.firebase.firestore

class FirebaseFirestore private constructor() {
    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}
