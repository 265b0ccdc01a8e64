package ru.cylatra.rolf.launcher.ui
