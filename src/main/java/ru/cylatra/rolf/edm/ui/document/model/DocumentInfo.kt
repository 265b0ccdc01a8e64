/*
 * Marker interface with no members, implemented by Document and Field.
 */
package ru.cylatra.rolf.edm.ui.document.model

interface DocumentInfo
