/*
 * Holds the detail of one submitted case: applicant and enterprise fields, a list of progress
 * nodes and a list of submitted materials, each material carrying its own file list. Both nested
 * bean types are Serializable. Both lists are plain references with no default, so they stay null
 * until set, and callers must check them before iterating.
 */
package com.zy.zh.zyzh.GovernmentService.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.io.Serializable;
import java.util.List;

/**
 * 办件详情
 */
public class DocumentDetailItem extends BaseItem {
    private String matterId;
    private String deptName;
    /**
     * Holds the raw code string; this class defines no mapping of its values.
     */
    private String forUser;
    private String userName;
    private String documentNo;
    private String phone;
    private String enterpriseName;
    private String orgCode;
    /**
     * Progress nodes are kept in the order they are set; nothing here sorts them by
     * createDateTime.
     */
    private List<DeclarScheduleVoBean> declarScheduleVo;
    /**
     * One entry per material; each entry's files reuse the fileVoItem type used for declaration
     * uploads.
     */
    private List<FileVosBean> fileVos;

    public String getMatterId() {
        return matterId;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getForUser() {
        return forUser;
    }

    public void setForUser(String forUser) {
        this.forUser = forUser;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public List<DeclarScheduleVoBean> getDeclarScheduleVo() {
        return declarScheduleVo;
    }

    public void setDeclarScheduleVo(List<DeclarScheduleVoBean> declarScheduleVo) {
        this.declarScheduleVo = declarScheduleVo;
    }

    public List<FileVosBean> getFileVos() {
        return fileVos;
    }

    public void setFileVos(List<FileVosBean> fileVos) {
        this.fileVos = fileVos;
    }

    /**
     * 办理进度
     */
    public static class DeclarScheduleVoBean implements Serializable {
        private String nodeName;
        private String createDateTime;

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(String createDateTime) {
            this.createDateTime = createDateTime;
        }
    }

    /**
     * 提交的材料
     */
    public static class FileVosBean implements Serializable {
        private String materialName;
        private List<fileVoItem> files;

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public List<fileVoItem> getFiles() {
            return files;
        }

        public void setFiles(List<fileVoItem> files) {
            this.files = files;
        }
    }
}
