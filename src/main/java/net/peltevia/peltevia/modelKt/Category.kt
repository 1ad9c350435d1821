package net.peltevia.peltevia.modelKt

import java.io.Serializable

/**
 * Holds no JSON annotations, so its names are not tied to any wire keys; isSelect is mutable
 * selection state.
 */
data class Category (
    var name: String?,      // 카테고리 명
    var reqName: String?,   // 카테고리 요청명
    var isSelect: Boolean   // 선택 유무
) : Serializable
