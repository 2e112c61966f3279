      * PEGT001: record of 577 bytes.
       01  PEGT001.
           05  T001-NUMCLIEN           PIC X(08).
           05  T001-CLAIDENT           PIC X(01).
           05  T001-NOMBRE             PIC X(40).
           05  T001-PRIAPE             PIC X(40).
           05  T001-FENACIMI           PIC X(10).
           05  T001-FEANTIG            PIC X(10).
           05  T001-FEJUSTIF           PIC X(10).
           05  T001-FEULBAJA           PIC X(10).
           05  T001-FEDOCACT           PIC X(10).
           05  T001-FEALTCLI           PIC X(10).
           05  T001-PEDEXPD            PIC X(10).
           05  T001-PEFECHA1           PIC X(10).
           05  T001-PEHSTAMP           PIC X(26).
           05  T001-DIREC1             PIC X(60).
           05  T001-PEADEPD            PIC X(20).
           05  T001-SEGAPE             PIC X(40).
           05  T001-PECCGDD            PIC 9(02).
           05  T001-PECCGMD            PIC 9(03).
           05  FILLER                  PIC X(257).
