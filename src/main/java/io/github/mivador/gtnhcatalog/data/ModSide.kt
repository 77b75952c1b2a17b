package io.github.mivador.gtnhcatalog.data

/**
 * 模组运行端类型
 */
enum class ModSide {
    /**
     * 双端
     */
    BOTH,

    /**
     * 客户端
     */
    CLIENT,

    /**
     * 服务端
     */
    SERVER;
}
