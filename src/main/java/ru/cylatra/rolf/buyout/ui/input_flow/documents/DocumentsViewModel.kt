package ru.cylatra.rolf.buyout.ui.input_flow.documents

/**
 * Matched against FieldsOfDocuments.type to choose the create screen.
 */
const val STS_DOCUMENT_TYPE = "sts"
private const val STS_DOCUMENT_TYPE_ID = 6L
const val PTS_DOCUMENT_TYPE = "pts"
private const val PTS_DOCUMENT_TYPE_ID = 12L
