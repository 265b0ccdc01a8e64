/*
 * Builds the navigation screen for the QR code and puts the optional data string into the
 * fragment's arguments.
 */
package ru.cylatra.rolf.qr

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.cylatra.rolf.qr.ui.QrFragment

object Screens {

    fun qrGen(qrData: String?) = FragmentScreen {
        QrFragment.newInstance(bundleOf(QrFragment.QR_DATA to qrData)) as Fragment
    }
}
