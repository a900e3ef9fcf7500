package altalin

import com.elbebex.idcamera.main.norm.data.NormItem

/**
 * 临时存储型号下订单临时信息
 * 包括型号名称、规格、所属类别id
 */
data class TradeTempPhotoInfo(val title: String?, val normData: NormItem?, val typeId: Int)
