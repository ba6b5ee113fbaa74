/*
 * Describes one material required for a declaration: its name, whether it is mandatory, and the
 * files attached to it. DoDeclareItem stores a list of these as JSON and rebuilds it through Gson,
 * so the field names here act as the JSON keys.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * 申报材料
 */
public class MaterialsItem extends BaseItem {
    private String materialName;
    private String isNeed;//N 非必须
    private List<fileVoItem> fileVo;

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getIsNeed() {
        return isNeed;
    }

    public void setIsNeed(String isNeed) {
        this.isNeed = isNeed;
    }

    public List<fileVoItem> getFileVo() {
        return fileVo;
    }

    public void setFileVo(List<fileVoItem> fileVo) {
        this.fileVo = fileVo;
    }
}
