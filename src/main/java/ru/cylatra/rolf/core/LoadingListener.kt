/*
 * Turns a Boolean loading flag into fadeInProgress on true or fadeOutProgress on false.
 */
package ru.cylatra.rolf.core

internal class LoadingListener(private val fragment: BaseFragment2) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        if (loading) fragment.fadeInProgress()
        else fragment.fadeOutProgress()
    }
}
