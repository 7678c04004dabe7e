// Stand-in for Firebase's entry object (not served here).
package com.google.firebase.ktx

object Firebase
